package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewBridge<T> extends AbstractBridge implements View.OnLayoutChangeListener {
    static int counterA = 1;
    static int counterB;
    private static char gridWidth = '\u0006';
    private static char[] grid = {};
    private List<WebViewEventListener> listeners = new ArrayList<>();
    private PageHandler pageHandler;
    private boolean ready;
    List<String> allowedPrefixes;
    boolean enabled;
    private String pageUrl;
    private Map<WebView, WebViewHolder> webViewHolders = new WeakHashMap<>();
    private WebViewHolder webViewHolder;

    abstract T createData(WebView view);

    public WebViewBridge() {
    }

    @Override
    public final void addInfo(JSONObject object, Object view, Object data) {
        int step = counterB + 61;
        counterA = step % 128;
        this.fillInfo(object, (WebView) view, (T) data);
        int next = counterB + 65;
        counterA = next % 128;
    }

    @Override
    public final void sendInfo(JSONObject object, Object view, Object data) {
        int step = counterA + 19;
        counterB = step % 128;
        boolean odd = step % 2 != 0;
        this.dispatchInfo(object, (WebView) view, (T) data);
        if (!odd) {
            return;
        }
        throw null;
    }

    final void init(String config, List<String> prefixes, boolean ready, boolean enabled, boolean pageFlag) {
        this.ready = ready;
        this.pageHandler = new PageHandler(config, pageFlag);
        this.enabled = enabled;
        this.allowedPrefixes = prefixes;
        int step = counterB + 55;
        counterA = step % 128;
    }

    public final void release() {
        Iterator<WebView> iter = this.webViewHolders.keySet().iterator();
        int step = counterA + 47;
        counterB = step % 128;

        while (iter.hasNext()) {
            int next = counterB + 93;
            counterA = next % 128;
            WebView webView = iter.next();
            webView.removeOnLayoutChangeListener(this);
            WebViewHolder holder = this.webViewHolders.get(webView);
            Iterator<WebViewEventListener> listenerIter = this.listeners.iterator();

            while (listenerIter.hasNext()) {
                holder.removeListener(listenerIter.next());
            }
        }

        this.listeners.clear();
        this.webViewHolder = null;
        this.webViewHolders.clear();
    }

    public final WebView getWebView() {
        int step = counterA + 11;
        int next = step % 128;
        counterB = next;
        if (step % 2 == 0) {
            if (this.webViewHolder == null) {
                return null;
            }
        } else {
            WebViewHolder holder = this.webViewHolder;
            int trap = 21 / 0;
            if (holder == null) {
                return null;
            }
        }

        next += 81;
        counterA = next % 128;
        WebView view = this.webViewHolder.getWebView();
        int last = counterA + 125;
        counterB = last % 128;
        if (last % 2 == 0) {
            return view;
        }
        int trap = 40 / 0;
        return view;
    }

    final BridgeContext.Config getConfig() {
        int base = counterB;
        int step = base + 107;
        counterA = step % 128;
        WebViewHolder holder = this.webViewHolder;
        if (holder == null) {
            return null;
        }
        base += 5;
        counterA = base % 128;
        return holder.getConfig();
    }

    public final void attachWebView(WebView view) {
        if (view != null) {
            int step = counterB + 19;
            counterA = step % 128;
            if (step % 2 == 0) {
                boolean known = this.webViewHolders.containsKey(view);
                int trap = 96 / 0;
                if (known) {
                    return;
                }
            } else if (this.webViewHolders.containsKey(view)) {
                return;
            }

            WebViewHolder holder = WebViewHolder.create(view,
                    decodeText((byte) (TextUtils.indexOf("", "", 0) + 57), View.resolveSizeAndState(0, 0, 0) + 9,
                    "").intern());
            if (this.webViewHolder == null) {
                int next = counterB + 13;
                counterA = next % 128;
                this.webViewHolder = holder;
            }

            this.webViewHolders.put(view, holder);
            WebViewEventListener listener = this.createListener();
            this.listeners.add(listener);
            holder.addListener(listener);
            this.refresh(view);
            view.addOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        int step = counterB + 111;
        int next = step % 128;
        counterA = next;
        try {
            if (view instanceof WebView) {
                next += 29;
                counterB = next % 128;
                WebView webView = (WebView) view;
                if (this.webViewHolders.containsKey(webView)) {
                    this.refresh(webView);
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logError(decodeText((byte) (ExpandableListView.getPackedPositionType(0L) + 123),
                    16 - (KeyEvent.getMaxKeyCode() >> 16), "").intern(),
                    decodeText((byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 105),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 24, "").intern(), e, false);
        }
    }

    public final void attachWebViews(List<WebView> views) {
        if (views != null) {
            int step = counterA + 99;
            counterB = step % 128;
            boolean odd = step % 2 != 0;
            Iterator<WebView> iter = views.iterator();
            if (odd) {
                int trap = 34 / 0;
            }

            while (iter.hasNext()) {
                int next = counterB + 67;
                counterA = next % 128;
                this.attachWebView(iter.next());
                int last = counterB + 111;
                counterA = last % 128;
            }
        }
    }

    private WebViewEventListener createListener() {
        BridgeListener listener = new BridgeListener(this);
        int step = counterA + 103;
        counterB = step % 128;
        return listener;
    }

    private void refresh(WebView view) {
        WebViewHolder holder = this.webViewHolders.get(view);
        if (this.ready && holder.isEnabled()) {
            int step = counterA + 69;
            counterB = step % 128;
            boolean installed;
            if (step % 2 != 0) {
                installed = WebViewInspector.hasBridge(view);
                int trap = 8 / 0;
            } else {
                installed = WebViewInspector.hasBridge(view);
            }

            // The bridge script is installed only where it is not present yet
            if (!installed) {
                int next = counterA + 33;
                counterB = next % 128;
                holder.installBridge();
                int last = counterB + 117;
                counterA = last % 128;
            }

            this.notifyBridge(view);
        }
    }

    private void notifyBridge(WebView view) {
        int step = counterA + 121;
        counterB = step % 128;
        this.pageHandler.process(view);
        int next = counterB + 119;
        counterA = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    private static JSONObject parseJson(String raw) {
        int step = counterA + 109;
        counterB = step % 128;
        boolean odd = step % 2 != 0;

        try {
            String decoded;
            if (!odd) {
                long firstTime = SystemClock.elapsedRealtime();
                long secondTime = SystemClock.elapsedRealtime();
                decoded = URLDecoder.decode(raw,
                        decodeText((byte) ((firstTime < 0L ? -1 : firstTime == 0L ? 0 : 1) + 124),
                        6 - (secondTime < 0L ? -1 : secondTime == 0L ? 0 : 1), "").intern());
            } else {
                long firstTime = SystemClock.elapsedRealtime();
                long secondTime = SystemClock.elapsedRealtime();
                decoded = URLDecoder.decode(raw,
                        decodeText((byte) (103 - (firstTime < 1L ? -1 : firstTime == 1L ? 0 : 1)),
                        13 << (secondTime < 0L ? -1 : secondTime == 0L ? 0 : 1), "").intern());
            }

            if (!TextUtils.isEmpty(decoded)) {
                return new JSONObject(decoded);
            }
        } catch (Exception e) {
            DebugLogger.logException(decodeText((byte) (Color.red(0) + 123),
                    16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern(),
                    decodeText((byte) (View.resolveSize(0, 0) + 66), 18 - (ViewConfiguration.getEdgeSlop() >> 16),
                    "").intern(), e);
        }

        JSONObject empty = new JSONObject();
        int next = counterA + 21;
        counterB = next % 128;
        return empty;
    }

    public final void setPageUrl(String pageUrl) {
        int step = counterA + 107;
        int next = counterB = step % 128;
        this.pageUrl = pageUrl;
        int last = next + 39;
        counterA = last % 128;
        if (last % 2 != 0) {
            return;
        }
        ((WebViewBridge) null).superHashCode();
        throw null;
    }

    @Override
    public final String getPageUrl(Object data) {
        int step = counterB + 17;
        int next = step % 128;
        counterA = next;
        if (step % 2 != 0) {
            String url = this.pageUrl;
            next += 77;
            counterB = next % 128;
            return url;
        }
        throw null;
    }

    private static void addAttachedState(JSONObject object, WebView view) {
        if (view != null) {
            int step = counterA + 13;
            counterB = step % 128;
            if (step % 2 == 0) {
                IBinder windowToken = view.getWindowToken();
                boolean attached = true;
                if (windowToken != null) {
                    int next = counterB + 55;
                    counterA = next % 128;
                    if (next % 2 == 0) {
                        attached = false;
                    }
                } else {
                    attached = false;
                }

                try {
                    object.put(JsonKeys.ATTACHED, attached);
                } catch (JSONException e) {
                    // The attachment state is left out when it cannot be written
                    return;
                }

                int last = counterA + 39;
                counterB = last % 128;
                if (last % 2 != 0) {
                    int trap = 23 / 0;
                }
                return;
            }

            view.getWindowToken();
            ((WebViewBridge) null).superHashCode();
            throw null;
        }
    }

    public final void fillInfo(JSONObject object, WebView view, T data) {
        int step = counterB + 23;
        counterA = step % 128;
        if (step % 2 != 0) {
            addAttachedState(object, view);
            super.addInfo(object, view, data);
            int next = counterB + 55;
            counterA = next % 128;
            return;
        }
        addAttachedState(object, view);
        super.addInfo(object, view, data);
        throw null;
    }

    private void dispatchInfo(JSONObject object, WebView view, T data) {
        int step = counterB + 31;
        counterA = step % 128;
        object.remove(JsonKeys.EXCLUDED);
        super.sendInfo(object, view, data);
        int next = counterA + 1;
        counterB = next % 128;
        if (next % 2 == 0) {
            return;
        }
        ((WebViewBridge) null).superHashCode();
        throw null;
    }

    // Decodes character pairs by shifting their row or column in the lookup table
    private static String decodeText(byte salt, int length, String str) {
        char[] input = str != null ? str.toCharArray() : null;
        String result;
        synchronized (PairCipherState.LOCK) {
            char[] table = grid;
            char mask = gridWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - salt);
            }

            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = input[PairCipherState.index];
                    PairCipherState.second = input[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        // Both chars are the same => just subtract salt
                        output[PairCipherState.index] = (char) (PairCipherState.first - salt);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - salt);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / mask;
                        PairCipherState.firstColumn = PairCipherState.first % mask;
                        PairCipherState.secondRow = PairCipherState.second / mask;
                        PairCipherState.secondColumn = PairCipherState.second % mask;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            // Same column: step both rows back
                            PairCipherState.firstRow = (PairCipherState.firstRow + mask - 1) % mask;
                            PairCipherState.secondRow = (PairCipherState.secondRow + mask - 1) % mask;
                            int idx0 = PairCipherState.firstRow * mask + PairCipherState.firstColumn;
                            int idx1 = PairCipherState.secondRow * mask + PairCipherState.secondColumn;
                            output[PairCipherState.index] = table[idx0];
                            output[PairCipherState.index + 1] = table[idx1];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            // Same row: step both columns back
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + mask - 1) % mask;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + mask - 1) % mask;
                            int idx0 = PairCipherState.firstRow * mask + PairCipherState.firstColumn;
                            int idx1 = PairCipherState.secondRow * mask + PairCipherState.secondColumn;
                            output[PairCipherState.index] = table[idx0];
                            output[PairCipherState.index + 1] = table[idx1];
                        } else {
                            // Otherwise swap the columns
                            int idx0 = PairCipherState.firstRow * mask + PairCipherState.secondColumn;
                            int idx1 = PairCipherState.secondRow * mask + PairCipherState.firstColumn;
                            output[PairCipherState.index] = table[idx0];
                            output[PairCipherState.index + 1] = table[idx1];
                        }
                    }

                    PairCipherState.index += 2;
                }
            }

            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static final class BridgeListener implements WebViewEventListener {
        private static char blockKey1 = '\u7935';
        private static int counterB;
        private static char blockKey2 = '\ua9d2';
        private static int counterA = 1;
        private static char blockKey4 = '\ucc6f';
        private static int streamSalt;
        private static char blockKey3 = '\ub039';
        private static char streamSeed;
        private static long streamKey = -4718401728198635163L;
        private WebViewBridge bridge;

        BridgeListener(WebViewBridge bridge) {
            this.bridge = bridge;
        }

        // Messages have the form "command?payload"
        @Override
        public final void onMessage(WebView view, String origin, String message) {
            String command = message.substring(0, message.indexOf('?'));
            String query = message.substring(message.indexOf('?') + 1);
            char firstKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 9132);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            if (command.equals(decodeStream(firstKey, "", "", "",
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern())) {
                bridge.refresh(view);
                return;
            }

            char secondKey = (char) (50276 - View.combineMeasuredStates(0, 0));
            float complexValue = TypedValue.complexToFloat(0);
            if (command.equals(decodeStream(secondKey, "", "", "",
                    complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1).intern())) {
                int step = counterB + 115;
                counterA = step % 128;
                JSONObject object = parseJson(query);
                bridge.fillInfo(object, view, bridge.createData(view));
                return;
            }

            if (!command.equals(decodeStream((char) (View.MeasureSpec.getSize(0) + 23358), "", "", "",
                    android.os.Process.myTid() >> 22).intern())) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (command.equals(decodeBlock("",
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5).intern())) {
                    int step = counterA + 101;
                    counterB = step % 128;
                    JSONObject object = parseJson(query);
                    bridge.dispatchInfo(object, view, bridge.createData(view));
                    return;
                }

                if (command.equals(decodeBlock("", 6 - View.combineMeasuredStates(0, 0)).intern())) {
                    JSONObject object = parseJson(query);
                    ErrorLogger.report(object.optString(decodeStream(
                            (char) (37477 - ExpandableListView.getPackedPositionChild(0L)), "", "", "",
                            Color.green(0) + 413261139).intern()),
                            object.optString(decodeBlock("",
                            (byte) KeyEvent.getModifierMetaStateMask() + 6).intern()),
                            object.optString(decodeBlock("", Color.rgb(0, 0, 0) + 16777222).intern()),
                            object.optString(decodeStream((char) (23407 - (KeyEvent.getMaxKeyCode() >> 16)),
                            "", "", "", -1745423466 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()));
                    int step = counterB + 101;
                    counterA = step % 128;
                }

                int step = counterA + 43;
                counterB = step % 128;
                return;
            }

            JSONObject object = parseJson(query);
            bridge.sendMessage(object, view, bridge.getConfig(), bridge.createData(view));
        }

        @Override
        public final void onUrlLoading(WebView view, String url, boolean redirect) {
            int step = counterA + 1;
            counterB = step % 128;
            if (bridge.enabled) {
                int next = counterA + 55;
                counterB = next % 128;
                if (next % 2 != 0) {
                    List prefixes = bridge.allowedPrefixes;
                    int trap = 13 / 0;
                    if (prefixes == null) {
                        reportNavigation(view, url, redirect);
                        return;
                    }
                } else if (bridge.allowedPrefixes == null) {
                    reportNavigation(view, url, redirect);
                    return;
                }

                // Only URLs that start with one of the allowed prefixes are reported
                if (!bridge.allowedPrefixes.isEmpty()) {
                    Iterator iterator = bridge.allowedPrefixes.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        int loopStep = counterA + 9;
                        counterB = loopStep % 128;
                    } while (!url.startsWith((String) iterator.next()));

                    int last = counterB + 93;
                    counterA = last % 128;
                    int odd = last % 2;
                    reportNavigation(view, url, redirect);
                    if (odd != 0) {
                        return;
                    }
                    ((BridgeListener) null).superHashCode();
                    throw null;
                }

                reportNavigation(view, url, redirect);
            }
        }

        @Override
        public final void onPageChanged(WebView view) {
            int step = counterB + 3;
            counterA = step % 128;
            if (step % 2 != 0) {
                bridge.refresh(view);
                return;
            }
            bridge.refresh(view);
            ((BridgeListener) null).superHashCode();
            throw null;
        }

        private void reportNavigation(WebView view, String url, boolean redirect) {
            JSONObject object = new JSONObject();
            try {
                object.put(JsonKeys.URL, url);
                object.put(JsonKeys.EVENT_TYPE,
                        decodeStream((char) (6905 - android.os.Process.getGidForName("")), "", "", "",
                        -1016522140 - TextUtils.indexOf("", "", 0)).intern());
                object.put(JsonKeys.ORIGINAL_URL, view.getOriginalUrl());
                if (redirect) {
                    int step = counterA + 107;
                    counterB = step % 128;
                    object.put(JsonKeys.REDIRECT, true);
                }
            } catch (JSONException e) {
                DebugLogger.log(decodeStream((char) (58382 - Color.red(0)), "", "", "",
                        View.resolveSize(0, 0)).intern(),
                        new StringBuilder()
                        .append(decodeBlock("", View.MeasureSpec.makeMeasureSpec(0, 0) + 27).intern())
                        .append(e.getLocalizedMessage()).toString());
            }

            bridge.sendNavigation(object, view, bridge.getConfig(), bridge.createData(view));
            int next = counterB + 119;
            counterA = next % 128;
            if (next % 2 != 0) {
                return;
            }
            ((BridgeListener) null).superHashCode();
            throw null;
        }

        @Override
        public final void onError(WebView view, String message) {
            try {
                JSONObject details = new JSONObject();
                details.put(JsonKeys.MESSAGE, message);
                details.put(JsonKeys.TYPE, JsonKeys.TYPE_ERROR);
                JSONObject event = new JSONObject();
                event.put(JsonKeys.ERROR, details);
                bridge.sendError(event, view, this, bridge.createData(view));
            } catch (Exception e) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ErrorLogger.logError(decodeStream(
                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 58383), "", "", "",
                        TextUtils.indexOf("", "", 0, 0)).intern(),
                        decodeBlock("", TextUtils.lastIndexOf("", '0') + 30).intern(), e, false);
                return;
            }

            int step = counterA + 111;
            counterB = step % 128;
            if (step % 2 == 0) {
                return;
            }
            int trap = 28 / 0;
        }

        // Decodes a string with a keyed linear generator mixed into every char
        private static String decodeStream(char seed, String keyText, String carryText, String data, int offset) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] carryChars = carryText != null ? carryText.toCharArray() : null;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            String result;
            synchronized (StreamCipherState.LOCK) {
                char[] keys = keyChars.clone();
                char[] carries = carryChars.clone();
                keys[0] = (char) (seed ^ keys[0]);
                carries[2] += (char) offset;
                int length = input.length;
                char[] output = new char[length];
                StreamCipherState.index = 0;
                while (StreamCipherState.index < length) {
                    int carryIndex = (StreamCipherState.index + 2) % 4;
                    int targetIndex = (StreamCipherState.index + 3) % 4;
                    StreamCipherState.value = (char) ((keys[StreamCipherState.index % 4] * 32718
                            + carries[carryIndex]) % 65535);
                    carries[targetIndex] = (char) ((keys[targetIndex] * 32718 + carries[carryIndex]) / 65535);
                    keys[targetIndex] = StreamCipherState.value;
                    output[StreamCipherState.index] = (char) (keys[targetIndex] ^ input[StreamCipherState.index] ^ streamKey ^ streamSalt
                            ^ streamSeed);
                    StreamCipherState.index++;
                }
                result = new String(output);
            }
            return result;
        }

        // Decodes char pairs with 16 rounds of a keyed block cipher
        private static String decodeBlock(String data, int length) {
            char[] input = data != null ? data.toCharArray() : null;
            String result;
            synchronized (BlockCipherState.LOCK) {
                char[] output = new char[input.length];
                BlockCipherState.index = 0;
                char[] block = new char[2];
                while (BlockCipherState.index < input.length) {
                    block[0] = input[BlockCipherState.index];
                    block[1] = input[BlockCipherState.index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char high = block[1];
                        char low = block[0];
                        char next = (char) (high - (low + sum ^ (low << 4) + blockKey1 ^ (low >>> 5) + blockKey2));
                        block[1] = next;
                        int mixed = next + sum ^ (next << 4) + blockKey3;
                        block[0] = (char) (low - ((next >>> 5) + blockKey4 ^ mixed));
                        sum -= 40503;
                    }
                    output[BlockCipherState.index] = block[0];
                    output[BlockCipherState.index + 1] = block[1];
                    BlockCipherState.index += 2;
                }
                result = new String(output, 0, length);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
