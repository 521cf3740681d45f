package unnamed;

/**
 * Three constants, with ordinals Yes 0, No 1, NotInitialized 2.
 */
public enum TriState {
  Yes,
  No,

  NotInitialized,
}
