package app.data

/** AuthManager's name for the device repository (RatingAndPermissionStore). */
typealias RatingAndPermissionApi = DeviceRepository
