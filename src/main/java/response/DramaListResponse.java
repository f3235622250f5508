package response;

import java.util.List;

import app.drama.watch.ellatia.model.DramaItem;

/**
 * A page of dramas from the drama list requests (home, follow list, search, classify, new
 * dramas). The pages read the list under the name their request answers with.
 */
public class DramaListResponse {

    public List<DramaItem> dramas;

    public List<DramaItem> list;

    public List<DramaItem> items;

    public List<DramaItem> dramaList;
}
