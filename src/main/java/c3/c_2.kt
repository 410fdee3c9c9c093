package c3

/** The device repository (permissions, rating, VPN state) under its shrunk name. */
typealias c_2 = app.data.DeviceRepository
