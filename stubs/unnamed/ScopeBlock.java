package unnamed;

/** Stand-in for the Compose composer under the name ScopeBlock, as PairedFunction2 casts it (Composer implements it). */
public interface ScopeBlock {
}
