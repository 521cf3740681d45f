package unnamed;

/** Stand-in for Media3's ExportResult builder: the progress status it records. */
public class ExportResult {
    public int status;

    public void setStatus(int status) {
        this.status = status;
    }
}
