package unnamed

/** The home screen's name for the permission state. */
typealias PermissionAction = PermissionState
