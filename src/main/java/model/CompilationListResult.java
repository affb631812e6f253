package model;

import java.util.List;

/**
 * A page of CDP dramas; the content API names the list dramas or dramaList.
 */
public class CompilationListResult {

    public List<DramaItem> dramas;

    public List<DramaItem> dramaList;
}
