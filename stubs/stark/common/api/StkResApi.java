/* Stand-in for the maker's content service: it serves stubs/content/<tag>/, a file a resource. */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class StkResApi {

    public static Map<String, Integer> createParamMap(int page, int pageSize) {
        return Map.of("page", page, "pageSize", pageSize);
    }

    public static void getTagResourceList(Object owner, String url, Map<String, Integer> params, ResultCallback callback) {
        getTagResourceList(owner, url, params, false, callback);
    }

    public static void getTagResourceList(Object owner, String url, Map<String, Integer> params, boolean detail, ResultCallback callback) {
        serve(url, "", params, false, callback);
    }

    public static void getTagResourceSetsList(Object owner, String url, String key, Map<String, Integer> params, boolean detail, ResultCallback callback) {
        serve(url, key, params, true, callback);
    }

    /** Answers on the main thread: page "page" (from 1) of the tag's resources whose name contains key, by file name. */
    private static void serve(String url, String key, Map<String, Integer> params, boolean asSet, ResultCallback callback) {
        String tag = url.substring(url.lastIndexOf('/') + 1);
        File[] files = new File("stubs/content", tag).listFiles();
        Arrays.sort(files);
        List<StkResBean> resources = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replaceFirst("\\.[^.]*$", "");
            if (name.contains(key)) {
                boolean picture = file.getName().endsWith(".png");
                try {
                    resources.add(new StkResBean(name, picture ? file.getAbsolutePath() : null, picture ? null : Files.readString(file.toPath()).trim()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        int size = params.get("pageSize");
        int from = Math.min((Math.max(params.get("page"), 1) - 1) * size, resources.size());
        StkResSetBean set = new StkResSetBean();
        set.articleList = new ArrayList<>(resources.subList(from, Math.min(from + size, resources.size())));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(true, "", asSet ? set : set.articleList));
    }
}
