/*
 * Declares an empty singleton object that has no members.
 */
package com.raldaro.application.jelly.util.media

object MediaHelper
