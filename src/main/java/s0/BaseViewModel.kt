/*
 * Open view-model base that inherits AndrewViewModel unchanged, as one shared parent.
 */
package s0

import com.raldaro.application.jelly.andrew.AndrewViewModel as BaseModel

open class BaseViewModel : BaseModel()
