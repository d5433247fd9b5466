package unnamed;

/**
 * What LoadMoreAdapter's caller tells it of the loading: its footer row follows this.
 */
public interface LoadState {

    /**
     * Implementations report the caller's current state, because nothing in this interface stores
     * it.
     */
    boolean isLoadingMore();

    boolean isAllLoaded();
}
