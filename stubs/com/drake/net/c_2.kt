// Stand-in for drake Net (not served): c_2.a_5 is the name some callers use for NetConfig.
package com.drake.net

object c_2 {
    val a_5 = NetConfig
}
