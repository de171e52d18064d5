/*
 * A named entry nesting its cities, each holding plain area-name strings.
 */
package com.raldaro.application.jelly.model

data class PickerJson2Address(
        val name:String,
        val city:List<CityDTO>
){

    data class CityDTO(
            val name:String,
            val area:List<String>
    )
}
