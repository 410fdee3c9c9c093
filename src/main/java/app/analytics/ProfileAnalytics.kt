package app.analytics

import app.mapper.GenderMapper
import app.rewards.Gender

/** The value analytics records for [gender]: the backend's value, null when none was given. */
fun analyticsValue(gender: Gender?): String? = GenderMapper.apiValues[gender]
