package s0

import com.raldaro.application.jelly.andrew.BaseModel

/**
 * Adds nothing to BaseModel; open so other view models can extend it.
 */
open class BaseViewModel : BaseModel()
