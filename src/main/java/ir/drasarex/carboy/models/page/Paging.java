package ir.drasarex.carboy.models.page;

/**
 * Paging state of a list that loads more items on scroll. While updating is true no further page
 * is requested.
 */
public class Paging {

    private final int pageSize;
    private boolean updating;

    public Paging(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }
}
