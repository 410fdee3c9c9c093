package app.domain

typealias AppCheckTokenProvider = app.data.DeviceRepository
