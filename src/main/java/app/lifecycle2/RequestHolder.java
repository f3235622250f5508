package app.lifecycle2;

import androidx.annotation.NonNull;

import java.util.Set;

import app.request.Request;

/**
 * Holding a set of requests.
 */
public interface RequestHolder {

    /**
     * Get all {@link Request}s.
     *
     * @return the {@link Set} of {@link Request}s
     */
    @NonNull
    Set<Request> getRequests();
}
