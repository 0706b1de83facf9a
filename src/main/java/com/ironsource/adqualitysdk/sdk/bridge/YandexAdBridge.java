/*
 * Connects a generic ad bridge to the Yandex Mobile Ads SDK by reporting that SDK's version,
 * turning requested class names into Yandex classes, and exposing a table of named handlers that
 * each cast positional parameters and make one Yandex getter or setter call. Both the class names
 * checked in resolveAdClass and the handler keys in getHandlers are computed at run time by two
 * private decoders, decryptText and decryptWithTable. Each decoder keeps its loop counters in
 * static fields of a state holder and guards them with that holder's lock. Some handler results
 * are meant to be passed back into other handlers, such as an AdInfo into the ad unit id handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final adapter registered under the name handed to AdapterBase. Its two overridden lookups,
 * resolveAdClass and getHandlers, are how the base class reaches Yandex types without naming them
 * directly.
 */
public final class YandexAdBridge extends AdapterBase {

    /**
     * The adapter name goes to AdapterBase unchanged; this class keeps no instance state of its
     * own.
     */
    public YandexAdBridge(String adapterName) {
        super(adapterName);
    }

    @Override
    public final String getSdkVersion() {
        // Returns whatever version string the loaded Yandex MobileAds library reports, so the
        // value follows the library at run time rather than being fixed here.
        return MobileAds.getLibraryVersion();
    }

    // Class names are stored encrypted; each candidate is decoded at lookup time.
    @Override
    final Class<?> resolveAdClass(String className) {
        // The hash of the requested name picks a single case, and only that case decodes a
        // candidate string, so at most one decode runs per call. A matching hash alone does not
        // decide the result; equals confirms it, and on a mismatch control breaks out and the
        // method returns null. A null className throws NullPointerException at hashCode. Two pairs
        // of cases lead to the same class (AdActivity twice, BannerAdView twice), so two different
        // names can resolve to one class.
        switch (className.hashCode()) {
            case -1850459313:
                if (className.equals(decryptWithTable(null, null, 127 - View.resolveSizeAndState(0, 0, 0),
                        "").intern())) {
                    return Reward.class;
                }
                break;
            case -1836618638: {
                // The sign of the elapsed time becomes a three-way value of -1, 0 or 1, and that
                // value is passed as the decryptText key.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decryptText("",
                        elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1).intern())) {
                    return AdActivity.class;
                }
                break;
            }
            case -1666698098:
                if (className.equals(decryptText("",
                        Color.argb(0, 0, 0, 0) + 1).intern())) {
                    return MobileAds.class;
                }
                break;
            case -1401317165:
                if (className.equals(decryptWithTable(null, null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127,
                        "").intern())) {
                    return VideoEventListener.class;
                }
                break;
            case -1338246468:
                if (className.equals(decryptWithTable(null, null, 127 - TextUtils.getOffsetBefore("", 0),
                        "").intern())) {
                    return BannerAdView.class;
                }
                break;
            case -1139615429:
                if (className.equals(decryptWithTable(null, null, 127 - KeyEvent.keyCodeFromString(""),
                        "").intern())) {
                    return AdActivity.class;
                }
                break;
            case -1115843213: {
                // The three-way sign of the converted float supplies the value subtracted from 127
                // to form the table shift for this case.
                float complexToFloat = TypedValue.complexToFloat(0);
                if (className.equals(decryptWithTable(null, null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        "").intern())) {
                    return ImpressionData.class;
                }
                break;
            }
            case -650052115:
                if (className.equals(decryptWithTable(null, null, 127 - TextUtils.indexOf("", "", 0),
                        "").intern())) {
                    return VideoAdPlaybackListener.class;
                }
                break;
            case -610771047:
                if (className.equals(decryptText("",
                        -android.os.Process.getGidForName("")).intern())) {
                    return RewardData.class;
                }
                break;
            case -609786639:
                if (className.equals(decryptWithTable(null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        "").intern())) {
                    return RewardedAd.class;
                }
                break;
            case -572702516:
                if (className.equals(decryptWithTable(null, null, 127 - View.getDefaultSize(0, 0),
                        "").intern())) {
                    return AdRequest.class;
                }
                break;
            case -564429827:
                if (className.equals(decryptText("",
                        Color.rgb(0, 0, 0) + 16777217).intern())) {
                    return RewardedAdEventListener.class;
                }
                break;
            case -150968480:
                if (className.equals(decryptWithTable(null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127,
                        "").intern())) {
                    return MediaFile.class;
                }
                break;
            case 308060116: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decryptText("",
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1).intern())) {
                    return BannerAdView.class;
                }
                break;
            }
            case 320151695:
                if (className.equals(decryptWithTable(null, null, 127 - KeyEvent.getDeadChar(0, 0),
                        "").intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 871099991:
                if (className.equals(decryptText("",
                        1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    return VideoController.class;
                }
                break;
            case 957243679:
                if (className.equals(decryptText("",
                        TextUtils.indexOf("", "", 0) + 1).intern())) {
                    return BannerAdEventListener.class;
                }
                break;
            case 1228411167:
                if (className.equals(decryptWithTable(null, null, 127 - Drawable.resolveOpacity(0, 0),
                        "").intern())) {
                    return InterstitialAdEventListener.class;
                }
                break;
            case 1955530641:
                if (className.equals(decryptText("",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern())) {
                    return AdInfo.class;
                }
                break;
            case 1955869213:
                if (className.equals(decryptText("",
                        1 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    return AdType.class;
                }
                break;
            case 2117435870: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decryptText("",
                        zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1).intern())) {
                    return VideoAd.class;
                }
                break;
            }
            // A name whose hash matches no case falls through to the shared null return.
            default:
                break;
        }
        // A null result tells the caller that this adapter has no class for that name.
        return null;
    }

    @Override
    final Map<String, MethodHandler> getHandlers() {
        // A new HashMap is built on every call and handed to the caller, so changing it has no
        // effect on later calls. If two keys decoded to the same string, the later put would
        // replace the earlier handler. Every handler reads its params by position and casts them.
        // A list that is too short throws IndexOutOfBoundsException, and an element of the wrong
        // type throws ClassCastException.
        Map<String, MethodHandler> handlers = new HashMap<>();
        handlers.put(decryptWithTable(null, null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127,
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                // Element 0 must be an AdInfo, such as the one returned by the interstitial or
                // rewarded info handlers, so those handlers' results can be passed straight into
                // this one.
                return getAdUnitId((AdInfo) params.get(0));
            }
        });
        handlers.put(decryptWithTable(null, null, 127 - ExpandableListView.getPackedPositionType(0L),
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                return getRawData((ImpressionData) params.get(0));
            }
        });
        handlers.put(decryptWithTable(null, null, 126 - TextUtils.lastIndexOf("", '0'),
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                // The order matters: element 0 is the controller and element 1 is the listener it
                // receives.
                bindVideoListener(
                        (VideoController) params.get(0),
                        (VideoEventListener) params.get(1)
                );
                // Setter handlers return null because the underlying call produces no value.
                return null;
            }
        });
        handlers.put(decryptText("",
                1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                return getInterstitialInfo(
                        (InterstitialAd) params.get(0)
                );
            }
        });
        handlers.put(decryptWithTable(null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127,
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                // The int amount is autoboxed to an Integer to fit the Object return type.
                return getRewardAmount(
                        (Reward) params.get(0)
                );
            }
        });
        handlers.put(decryptText("",
                (ViewConfiguration.getTapTimeout() >> 16) + 1).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                return getRewardType(
                        (Reward) params.get(0)
                );
            }
        });
        handlers.put(decryptWithTable(null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16),
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                return getRewardedInfo(
                        (RewardedAd) params.get(0)
                );
            }
        });
        handlers.put(decryptWithTable(null, null, 127 - (ViewConfiguration.getScrollBarSize() >> 8),
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                // The rewarded ad goes in position 0 and its event listener in position 1, the
                // same two-element layout the other listener handlers use.
                bindRewardedListener(
                        (RewardedAd) params.get(0),
                        (RewardedAdEventListener) params.get(1)
                );
                return null;
            }
        });
        handlers.put(decryptWithTable(null, null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127,
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                bindInterstitialListener(
                        (InterstitialAd) params.get(0),
                        (InterstitialAdEventListener) params.get(1)
                );
                return null;
            }
        });
        handlers.put(decryptText("",
                49 - AndroidCharacter.getMirror('0')).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                // Element 0 must be a MediaFile, which the media file handler below can supply.
                return getUrl((MediaFile) params.get(0));
            }
        });
        handlers.put(decryptWithTable(null, null, 126 - ImageFormat.getBitsPerPixel(0),
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                // Returns the MediaFile object itself, which a caller can then pass to the URL
                // handler above to get its address.
                return getMediaFile((VideoAd) params.get(0));
            }
        });
        handlers.put(decryptWithTable(null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                return getVideoInfo((VideoAd) params.get(0));
            }
        });
        handlers.put(decryptWithTable(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, BridgeContext context) {
                // The banner view is in position 0 and the listener in position 1; the call
                // returns nothing, so this handler returns null.
                bindBannerListener(
                        (BannerAdView) params.get(0),
                        (BannerAdEventListener) params.get(1)
                );
                return null;
            }
        });
        // The caller gets the map built in this call; nothing is cached in a field.
        return handlers;
    }

    /**
     * Each private helper below forwards to exactly one Yandex method and does no null check, so a
     * null argument throws NullPointerException.
     */
    private static String getAdUnitId(AdInfo adInfo) {
        return adInfo.getAdUnitId();
    }

    private static String getRawData(ImpressionData impressionData) {
        return impressionData.getRawData();
    }

    private static void bindVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        videoController.setVideoEventListener(videoEventListener);
    }

    private static AdInfo getInterstitialInfo(InterstitialAd interstitialAd) {
        return interstitialAd.getInfo();
    }

    private static int getRewardAmount(Reward reward) {
        return reward.getAmount();
    }

    private static String getRewardType(Reward reward) {
        return reward.getType();
    }

    private static AdInfo getRewardedInfo(RewardedAd rewardedAd) {
        return rewardedAd.getInfo();
    }

    private static void bindRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        rewardedAd.setAdEventListener(rewardedAdEventListener);
    }

    private static void bindInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        interstitialAd.setAdEventListener(interstitialAdEventListener);
    }

    private static String getUrl(MediaFile mediaFile) {
        return mediaFile.getUrl();
    }

    private static MediaFile getMediaFile(VideoAd videoAd) {
        return videoAd.getMediaFile();
    }

    private static String getVideoInfo(VideoAd videoAd) {
        return videoAd.getInfo();
    }

    private static void bindBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
    }

    /**
     * Mutable static key shared by every decryptText call. It is passed to CipherState.transform
     * and also multiplies the position counter in the mixing loop, so changing it changes every
     * string that method produces.
     */
    private static long xorKey = 2315613630486906233L;

    /**
     * XOR-shift cipher for String-obfuscation
     **/
    private static String decryptText(String encoded, int key) {
        // A null input is not rejected here; transform receives a null array.
        char[] obfuscated = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The lock is needed because CipherState.index and CipherState.temp are static fields
        // shared across calls. Two threads decoding at the same time without it would overwrite
        // each other's loop counters.
        synchronized (CipherState.lock) {
            char[] decoded = CipherState.transform(xorKey, obfuscated, key);
            // The first four characters are the seed used to mix the rest
            CipherState.index = 4;
            // Each character from position 4 onward is XORed with one of the first four
            // characters, chosen by index % 4, and with (index - 4) * xorKey. The char cast keeps
            // only the low 16 bits of that long result. Example: at index 6 the seed character is
            // decoded[2], temp is 2, and the mask is the low 16 bits of 2 * xorKey XORed with
            // decoded[2].
            while (CipherState.index < decoded.length) {
                CipherState.temp = (char) (CipherState.index - 4);
                decoded[CipherState.index] = (char) (decoded[CipherState.index] ^ decoded[CipherState.index % 4] ^ CipherState.temp * xorKey);
                CipherState.index++;
            }
            // The four seed characters are dropped from the output, so the result has length
            // decoded.length - 4. A decoded array shorter than four characters gives a negative
            // count, and the String constructor throws.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    /**
     * Lookup table indexed by the shifted input codes; every decoded character is read from this
     * array.
     */
    private static char[] charTable = {};
    /**
     * Subtracted from each table entry to produce the output character.
     */
    private static int keyOffset = 188;
    /**
     * The byte branch runs whenever this flag is true. Neither flag is reassigned in this class,
     * so the branches after it are reached only if it is false.
     */
    private static boolean decodeBytes = true;
    private static boolean decodeChars = true;

    // Looks up each input code in the character table in reverse order
    private static String decryptWithTable(String chars, int[] codes, int shift, String bytes) {
        // All three branches reverse their input: output position i comes from input position
        // length - 1 - i. The byte branch adds the shift, while the char and int-array branches
        // subtract it. Example with three bytes b0, b1, b2: output[0] = charTable[b2 + shift] -
        // keyOffset, and output[2] comes from b0.
        try {
            byte[] inputBytes = bytes != null ? bytes.getBytes("") : null;
            char[] inputChars = chars != null ? chars.toCharArray() : null;
            String result;
            // ReverseDecoderState.length and index are static, so this lock keeps concurrent calls
            // from sharing one loop counter.
            synchronized (ReverseDecoderState.lock) {
                char[] charSet = charTable;
                int offset = keyOffset;
                if (decodeBytes) {
                    char[] decryptedText = new char[ReverseDecoderState.length = inputBytes.length];
                    ReverseDecoderState.index = 0;
                    while (ReverseDecoderState.index < ReverseDecoderState.length) {
                        // Java bytes are signed, so a byte value above 127 is negative before the
                        // shift is added, which lowers the table index it produces.
                        decryptedText[ReverseDecoderState.index] = (char) (charSet[inputBytes[ReverseDecoderState.length - 1 - ReverseDecoderState.index] + shift] - offset);
                        ReverseDecoderState.index++;
                    }
                    // Returning from inside the synchronized block still releases the lock.
                    return new String(decryptedText);
                }
                if (decodeChars) {
                    // This branch reads the chars argument and needs it to be non-null; a null
                    // here throws NullPointerException.
                    char[] decryptedText = new char[ReverseDecoderState.length = inputChars.length];
                    ReverseDecoderState.index = 0;
                    while (ReverseDecoderState.index < ReverseDecoderState.length) {
                        decryptedText[ReverseDecoderState.index] = (char) (charSet[inputChars[ReverseDecoderState.length - 1 - ReverseDecoderState.index] - shift] - offset);
                        ReverseDecoderState.index++;
                    }
                    return new String(decryptedText);
                }
                // Reached only when both flags are false; it reads the int codes array, and a null
                // array throws NullPointerException.
                char[] decryptedText = new char[ReverseDecoderState.length = codes.length];
                ReverseDecoderState.index = 0;
                while (ReverseDecoderState.index < ReverseDecoderState.length) {
                    decryptedText[ReverseDecoderState.index] = (char) (charSet[codes[ReverseDecoderState.length - 1 - ReverseDecoderState.index] - shift] - offset);
                    ReverseDecoderState.index++;
                }
                result = new String(decryptedText);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable propagates with its
        // real type. The RuntimeException return type lets callers write throw sneakyThrow(x),
        // which tells the compiler that control ends there.
        throw (T) thrown;
    }
}
