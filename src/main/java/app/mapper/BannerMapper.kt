package app.mapper

/** The Koin setup's name for the image references of banners and covers (ImageRefs). */
typealias BannerMapper = ImageSource
