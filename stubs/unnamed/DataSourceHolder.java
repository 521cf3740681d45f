package unnamed;

/** Stand-in for the unidentified Media3 object ItemBatchFactory hands to every BatchItem. */
public final class DataSourceHolder {
}
