/*
 * Bundles mutable lists of activity types and time types into one query condition.
 */
package com.raldaro.application.jelly.model

data class ActivityQueryCondition(
    val activityTypeList: MutableList<ActivityType>,
    val timeTypeList: MutableList<ActivityTimeType>
)
