/*
 * Declares an empty class with no members, state or behavior.
 */
package com.raldaro.application.jelly.model

class Demo
