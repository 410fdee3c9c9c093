package W9

/**
 * What a job's parent handle is read as: the job, whose parent it leads to (kotlinx.coroutines'
 * ChildHandle is internal to the library; its parent is the job's parent).
 */
typealias q_2 = kotlinx.coroutines.Job
