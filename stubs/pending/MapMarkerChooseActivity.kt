// Placeholder (not a stand-in) for the first commit's MapMarkerChooseActivity, which comes into the build with
// issue 9: in branch h-i10 only, so PublishMediaActivity compiles. Delete at that merge.
package com.raldaro.application.jelly.ui.activity

import androidx.appcompat.app.AppCompatActivity

class MapMarkerChooseActivity : AppCompatActivity()
