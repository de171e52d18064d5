package com.raldaro.application.jelly;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class carrying the data binding build info.
 */
@BindingBuildInfo
public class KeepMarker { }
