/*
 * Abstract fragment base typed by a ViewDataBinding subclass, adding nothing to
 * BaseBindingFragment.
 */
package r0

import androidx.databinding.ViewDataBinding
import com.raldaro.application.jelly.andrew.BaseBindingFragment

abstract class BaseBindingComponent<BV : ViewDataBinding> : BaseBindingFragment<BV>()
