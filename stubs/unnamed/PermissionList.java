package unnamed;

import java.util.ArrayList;

/** Stand-in for Kotlin's list builder (buildList) as MainActivity fills it with permission names. */
public final class PermissionList extends ArrayList<String> {
}
