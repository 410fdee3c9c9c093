package holder

typealias ActivityHolder = app.activity.ActivityHolder
