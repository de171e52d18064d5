package com.raldaro.application.jelly.util.media;

/**
 * Empty class; it declares no fields or methods.
 */
public class MediaUtils {
}
