// Stand-in for the short-drama content SDK's drama service (com.bytedance.sdk.dp): paging, search and
// look-ups by id over its own catalogue, dramas.json on the class path, read afresh for each request.
package com.bytedance.sdk.dp;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DPCatalogue implements IDPWidgetFactory {

    static List<DPDrama> load() {
        try (Reader reader = new InputStreamReader(DPCatalogue.class.getResourceAsStream("dramas.json"), StandardCharsets.UTF_8)) {
            return new ArrayList<>(Arrays.asList(new Gson().fromJson(reader, DPDrama[].class)));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    static DPDrama find(long id) {
        for (DPDrama drama : load()) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }

    private static void answer(List<DPDrama> matches, int page, int count, DramaCallback callback) {
        int size = count <= 0 ? matches.size() : count;
        int from = Math.max(page - 1, 0) * size;
        List<DPDrama> result = from >= matches.size() ? new ArrayList<>()
                : new ArrayList<>(matches.subList(from, Math.min(from + size, matches.size())));
        Map<String, Object> extra = new HashMap<>();
        extra.put("total", matches.size());
        DPSdk.post(() -> callback.onSuccess(result, extra));
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        for (Long id : ids) {
            DPDrama drama = id == null ? null : find(id);
            if (drama != null) {
                found.add(drama);
            }
        }
        answer(found, 1, 0, callback);
    }

    @Override
    public void requestAllDrama(int page, int count, boolean order, DramaCallback callback) {
        answer(load(), page, count, callback);
    }

    @Override
    public void searchDrama(String keyword, boolean isFuzzy, int page, int count, DramaCallback callback) {
        List<DPDrama> matches = new ArrayList<>();
        for (DPDrama drama : load()) {
            if (isFuzzy ? drama.title.toLowerCase().contains(keyword.toLowerCase()) : drama.title.equals(keyword)) {
                matches.add(drama);
            }
        }
        answer(matches, page, count, callback);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return new DPWidgetImpl(find(params.id), params.index, params.detailConfig, false);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new DPWidgetImpl(null, 0, params.detailConfig, true);
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DPWidgetImpl(null, 0, null, false);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new DPWidgetImpl(null, 0, null, false);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new DPWidgetImpl(null, 0, null, false);
    }
}
