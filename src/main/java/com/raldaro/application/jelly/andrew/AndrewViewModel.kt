package com.raldaro.application.jelly.andrew

import androidx.lifecycle.ViewModel

/** The view model type of [AndrewActivityDataBinding.vm]; no screen gives one. */
open class AndrewViewModel : ViewModel()
