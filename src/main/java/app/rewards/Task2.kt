package app.rewards

typealias Task2 = Task
