/*
 * Links an ad-quality bridge to the GDT ad SDK (the com.qq.e packages). resolveAdClass turns a
 * class name into one of the GDT classes this adapter compiles against. getHandlers exposes six
 * named operations that read data from GDT objects: the ad manager, an app id, an extra-info map,
 * a reward ad type and two ext maps. Class names and handler keys are compared against strings
 * built at runtime by decodeXtea and decodeStream, each of which holds a lock while it uses shared
 * static state. Nearly every method also advances the two static counters flowSeed and flowState,
 * and in most of them the parity of a sum picks the branch, so a call's path depends on the
 * counter values earlier calls left behind.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of AdapterBase that supplies GDT-specific class lookup, version reporting and method
 * handlers; it adds no instance fields of its own.
 */
public final class GdtAdapter extends AdapterBase {
  // Counters driving the opaque control-flow branches
  private static int flowSeed = 1;
  /**
   * Methods alternate which of flowSeed and flowState they read and which they write, always
   * storing a sum reduced modulo 128, so both stay within 0..127 once written.
   */
  private static int flowState;
  // Subkeys and masks for the string decoders
  private static int[] xteaKeys = {};
  /**
   * These three masks are XORed into every character decodeStream emits; the result is narrowed to
   * char, so only the low 16 bits of each mask affect the output.
   */
  private static long maskLong = 0L;
  private static int maskInt = 25315254;
  private static char maskChar = '\0';

  /**
   * Static entry used by the first handler in getHandlers. Trace with flowSeed at its initial 1:
   * next is 42, flowState becomes 42, and since 42 is even it returns getAdManager().
   */
  static IGDTAdManager accessAdManager() {
    int next = flowSeed + 41;
    flowState = next % 128;
    if (next % 2 == 0) {
      return getAdManager();
    }
    getAdManager();
    ((GdtAdapter) null).superHashCode();
    throw null;
  }

  /**
   * Mirror of accessAdManager: it reads flowState and writes flowSeed, and returns the app id on
   * the odd-sum path, after which flowState is advanced by 23.
   */
  static String accessAppId(APPStatus status) {
    int next = flowState + 87;
    flowSeed = next % 128;
    if (next % 2 != 0) {
      String appId = getAppId(status);
      int nextAfter = flowSeed + 23;
      flowState = nextAfter % 128;
      return appId;
    }
    getAppId(status);
    throw null;
  }

  /**
   * Delegates to getRewardExts when flowState + 75 is odd; flowSeed is written twice and ends at
   * (flowState + 31) % 128, with flowState as getRewardExts left it.
   */
  static Map accessRewardExts(RewardVideoAD ad) {
    int next = flowState + 75;
    flowSeed = next % 128;
    if (next % 2 != 0) {
      Map<String, String> exts = getRewardExts(ad);
      int nextAfter = flowState + 31;
      flowSeed = nextAfter % 128;
      if (nextAfter % 2 == 0) {
        int trap = 55 / 0;
        return exts;
      }
      return exts;
    }
    getRewardExts(ad);
    ((GdtAdapter) null).superHashCode();
    throw null;
  }

  /**
   * No parity branch here, so it always returns getRewardAdType(ad); the second counter step reads
   * flowState after getRewardAdType has rewritten it, so the two sums generally differ.
   */
  static int accessRewardAdType(RewardVideoAD ad) {
    int next = flowState + 11;
    flowSeed = next % 128;
    int rewardAdType = getRewardAdType(ad);
    int nextAfter = flowState + 11;
    flowSeed = nextAfter % 128;
    return rewardAdType;
  }

  /**
   * getExtraInfo runs its own parity check on flowState, which this method has just set. With
   * flowSeed at 1, next is 46, flowState becomes 46, and inside getExtraInfo 46 + 105 = 151 is
   * odd, so the map is returned.
   */
  static Map accessExtraInfo(LiteAbstractAD ad) {
    int next = flowSeed + 45;
    flowState = next % 128;
    if (next % 2 == 0) {
      Map<String, Object> extraInfo = getExtraInfo(ad);
      int nextAfter = flowSeed + 97;
      flowState = nextAfter % 128;
      return extraInfo;
    }
    getExtraInfo(ad);
    throw null;
  }

  /**
   * Calls getInterstitialExt unconditionally before testing parity; getInterstitialExt writes only
   * flowState, so both sums here use the same flowSeed.
   */
  static Map accessInterstitialExt(UnifiedInterstitialAD ad) {
    int next = flowSeed + 107;
    flowState = next % 128;
    Map ext = getInterstitialExt(ad);
    int nextAfter = flowSeed + 43;
    flowState = nextAfter % 128;
    if (nextAfter % 2 == 0) {
      return ext;
    }
    throw null;
  }

  /**
   * Passes the app key straight to AdapterBase; no GDT SDK call happens at construction.
   */
  public GdtAdapter(String appKey) {
    super(appKey);
  }

  /**
   * Reports the version string from SDKStatus.getIntegrationSDKVersion(); the counter steps only
   * choose the path, and each path makes that same SDK call.
   */
  @Override
  public final String getSdkVersion() {
    int next = flowSeed + 115;
    flowState = next % 128;
    String integrationSDKVersion;
    if (next % 2 == 0) {
      integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
    } else {
      integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
      int trap = 4 / 0;
    }
    int nextAfter = flowSeed + 9;
    flowState = nextAfter % 128;
    if (nextAfter % 2 == 0) {
      return integrationSDKVersion;
    }
    throw null;
  }

  /**
   * Maps a class name to a GDT Class in two passes. The first switch filters by String.hashCode,
   * confirms with equals against a runtime-built name and sets classIndex. The second switch turns
   * classIndex into a Class; unmatched names get -1 and so null. Example: a name matching the
   * string checked under hash 814717722 breaks without assigning, keeps the initial 2 and yields
   * ADActivity.class.
   */
  @Override
  final Class resolveAdClass(String adClassName) {
    int next = flowState + 87;
    flowSeed = next % 128;
    // The initial 2 is a live result, not a placeholder, because the 814717722 branch relies on
    // it.
    int classIndex = 2;
    if (next % 2 != 0) {
      // The hash only narrows the candidates; equals still guards against another name that shares
      // the same hash.
      int hashCode = adClassName.hashCode();
      int caseStep;
      switch (hashCode) {
        case -1950656211:
          // Each decoded string is interned before comparison, but equals compares content, so
          // interning does not change the outcome.
          if (adClassName.equals(decodeStream("\0\0\0\0", (char) (TextUtils.getCapsMode("", 0, 0) + 25724),
              "",
              -619025471 - ImageFormat.getBitsPerPixel(0), "").intern())) {
            int branchStep = flowSeed + 113;
            flowState = branchStep % 128;
            classIndex = 5;
            break;
          }
          classIndex = -1;
          break;
        case -1537668511:
          {
            // Decoder arguments combine a constant with framework calls on fixed inputs or a sign
            // test on a runtime reading, so every comparison string is rebuilt on each call.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            if (adClassName.equals(decodeStream("\0\0\0\0",
                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                "",
                -1250128711 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                "").intern())) {
              classIndex = 13;
              break;
            }
            classIndex = -1;
            break;
          }
        case -1192770783:
          if (adClassName.equals(decodeXtea(new int[]{}, 30 - (ViewConfiguration.getFadingEdgeLength() >> 16))
              .intern())) {
            classIndex = 9;
            break;
          }
          classIndex = -1;
          break;
        case -1125491209:
          {
            int[] data = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            if (adClassName.equals(decodeXtea(data,
                10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
              classIndex = 25;
              break;
            }
            classIndex = -1;
            break;
          }
        case -1040623465:
          {
            if (!adClassName.equals(decodeStream("\0\0\0\0", (char) (29321 - TextUtils.indexOf("", '0', 0)),
                "",
                ViewConfiguration.getWindowTouchSlop() >> 8, "").intern())) {
              classIndex = -1;
              break;
            }
            classIndex = 3;
            caseStep = flowSeed + 109;
            flowState = caseStep % 128;
            break;
          }
        case -839956733:
          if (adClassName.equals(decodeStream("\0\0\0\0", (char) (View.getDefaultSize(0, 0) + 1708),
              "",
              View.resolveSize(0, 0) + 1524181161, "").intern())) {
            classIndex = 18;
            break;
          }
          classIndex = -1;
          break;
        case -570955421:
          if (adClassName.equals(decodeXtea(new int[]{},
              (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21).intern())) {
            classIndex = 16;
            break;
          }
          classIndex = -1;
          break;
        case -427681737:
          if (adClassName.equals(decodeXtea(new int[]{},
              7 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
            classIndex = 20;
            break;
          }
          classIndex = -1;
          break;
        case -358530385:
          if (!adClassName.equals(decodeStream("\0\0\0\0", (char) (-1 - MotionEvent.axisFromString("")),
              "",
              -1 - TextUtils.lastIndexOf("", '0', 0), "").intern())) {
            classIndex = -1;
            break;
          }
          classIndex = 17;
          break;
        case -311779863:
          if (adClassName.equals(decodeStream("\0\0\0\0", (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 31226),
              "",
              -572911960 - (ViewConfiguration.getFadingEdgeLength() >> 16), "")
              .intern())) {
            int branchStep = flowSeed + 33;
            flowState = branchStep % 128;
            if (branchStep % 2 != 0) {
              classIndex = 41;
              break;
            }
            classIndex = 10;
            break;
          }
          classIndex = -1;
          break;
        case -301299368:
          if (adClassName.equals(decodeXtea(new int[]{},
              (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17).intern())) {
            classIndex = 22;
            break;
          }
          classIndex = -1;
          break;
        case -287046183:
          {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            if (!adClassName.equals(decodeStream("\0\0\0\0",
                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7009),
                "",
                ImageFormat.getBitsPerPixel(0) - 652056112, "").intern())) {
              classIndex = -1;
              break;
            }
            classIndex = 11;
            break;
          }
        case -207731435:
          if (adClassName.equals(decodeStream("\0\0\0\0", (char) (47046 - TextUtils.indexOf("", '0', 0, 0)),
              "",
              -1926324771 - Gravity.getAbsoluteGravity(0, 0), "").intern())) {
            classIndex = 8;
            break;
          }
          classIndex = -1;
          break;
        case 2003474:
          if (adClassName.equals(decodeXtea(new int[]{}, 4 - TextUtils.getTrimmedLength("")).intern())) {
            classIndex = 23;
            break;
          }
          classIndex = -1;
          break;
        case 167349330:
          if (adClassName.equals(decodeXtea(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 10).intern())) {
            classIndex = 1;
            break;
          }
          classIndex = -1;
          break;
        case 555831221:
          if (adClassName.equals(decodeXtea(new int[]{},
              23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
            classIndex = 19;
            break;
          }
          classIndex = -1;
          break;
        case 796884557:
          if (adClassName.equals(decodeStream("\0\0\0\0", (char) (61821 - View.getDefaultSize(0, 0)),
              "",
              MotionEvent.axisFromString("") + 1, "").intern())) {
            int branchStep = flowSeed + 119;
            flowState = branchStep % 128;
            classIndex = branchStep % 2 != 0 ? 65 : 7;
            break;
          }
          classIndex = -1;
          break;
        case 814717722:
          if (adClassName.equals(decodeStream("\0\0\0\0", (char) (ViewConfiguration.getTapTimeout() >> 16),
              "",
              (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 903645411,
              "").intern())) {
            // Leaves classIndex at 2, which the second switch maps to ADActivity.class, the same
            // as index 1.
            break;
          }
          classIndex = -1;
          break;
        case 937653587:
          if (adClassName.equals(decodeXtea(new int[]{},
              (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9).intern())) {
            int branchStep = flowState + 65;
            flowSeed = branchStep % 128;
            if (branchStep % 2 != 0) {
              classIndex = 21;
              break;
            }
            classIndex = 41;
            break;
          }
          classIndex = -1;
          break;
        case 1265986405:
          {
            int[] data = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            if (adClassName.equals(decodeXtea(data, 33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
              classIndex = 6;
              break;
            }
            classIndex = -1;
            break;
          }
        case 1305853839:
          {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float minVolume = AudioTrack.getMinVolume();
            if (adClassName.equals(decodeStream("\0\0\0\0",
                (char) (40547 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                "",
                -1306263113 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                "").intern())) {
              classIndex = 15;
              break;
            }
            classIndex = -1;
            break;
          }
        case 1336889139:
          if (adClassName.equals(decodeXtea(new int[]{}, 14 - View.MeasureSpec.getSize(0)).intern())) {
            classIndex = 24;
            caseStep = flowState + 5;
            flowSeed = caseStep % 128;
            break;
          }
          classIndex = -1;
          break;
        case 1773421109:
          if (adClassName.equals(decodeStream("\0\0\0\0", (char) (17142 - (ViewConfiguration.getLongPressTimeout() >> 16)),
              "",
              1262351008 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern())) {
            classIndex = 14;
            break;
          }
          classIndex = -1;
          break;
        case 1874129984:
          if (adClassName.equals(decodeXtea(new int[]{},
              8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
            classIndex = 0;
            break;
          }
          classIndex = -1;
          break;
        case 1958130193:
          if (adClassName.equals(decodeXtea(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 42).intern())) {
            int branchStep = flowSeed + 69;
            flowState = branchStep % 128;
            classIndex = 12;
            break;
          }
          classIndex = -1;
          break;
        case 2111488863:
          if (adClassName.equals(decodeXtea(new int[]{}, Color.green(0) + 27).intern())) {
            classIndex = 4;
            break;
          }
          classIndex = -1;
          break;
        // Hashes outside the listed set land here; the -1 reaches the second switch's default and
        // the method returns null.
        default:
          classIndex = -1;
          break;
      }
      // Indices 1 to 12 come in pairs (1/2, 3/4 … 11/12), so two accepted names resolve to the
      // same activity class; 0 and each index from 13 to 25 map to a single class.
      switch (classIndex) {
        case 0:
          return GDTAdSdk.class;
        case 1:
        case 2:
          return ADActivity.class;
        case 3:
        case 4:
          return DialogActivity.class;
        case 5:
        case 6:
          return LandscapeADActivity.class;
        case 7:
        case 8:
          return PortraitADActivity.class;
        case 9:
        case 10:
          return RewardvideoLandscapeADActivity.class;
        case 11:
        case 12:
          return RewardvideoPortraitADActivity.class;
        case 13:
          return UnifiedInterstitialAD.class;
        case 14:
          return UnifiedInterstitialADListener.class;
        case 15:
          return RewardVideoAD.class;
        case 16:
          return RewardVideoADListener.class;
        case 17:
          return LoadAdParams.class;
        case 18:
          return UnifiedBannerView.class;
        case 19:
          return UnifiedBannerADListener.class;
        case 20:
          return ADEvent.class;
        case 21:
          return APPStatus.class;
        case 22:
          return RewardVideoAD.ADListenerAdapter.class;
        case 23:
          return ACTD.class;
        case 24:
          return LiteAbstractAD.class;
        case 25:
          return ADListener.class;
        default:
          return null;
      }
    }
    adClassName.hashCode();
    throw null;
  }

  /**
   * Builds a fresh HashMap on each call with six entries, each keyed by a decoded, interned name
   * and bound to a MethodHandler that forwards to one static accessor. Every handler except the
   * first casts args.get(0) to the accessor's parameter type. Callers must therefore pass that
   * object first; an empty list or a wrong type throws. If two decoded keys were equal, the later
   * put would replace the earlier handler.
   */
  @Override
  final Map<String, MethodHandler> getHandlers() {
    Map<String, MethodHandler> handlers = new HashMap<>();
    handlers.put(decodeXtea(new int[]{}, (android.os.Process.myPid() >> 22) + 14).intern(), new MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, BridgeContext context) {
        // Ignores args and context; the manager comes from GDTAdSdk through getAdManager.
        return GdtAdapter.accessAdManager();
      }
    });
    handlers.put(decodeStream("\0\0\0\0", (char) (android.os.Process.myTid() >> 22),
        "", Color.argb(0, 0, 0, 0), "")
        .intern(), new MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, BridgeContext context) {
        return GdtAdapter.accessAppId((APPStatus) args.get(0));
      }
    });
    handlers.put(decodeStream("\0\0\0\0", (char) Color.alpha(0),
        "",
        ViewConfiguration.getJumpTapTimeout() >> 16, "").intern(), new MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, BridgeContext context) {
        return GdtAdapter.accessExtraInfo((LiteAbstractAD) args.get(0));
      }
    });
    handlers.put(decodeXtea(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15).intern(), new MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, BridgeContext context) {
        return GdtAdapter.accessRewardAdType((RewardVideoAD) args.get(0));
      }
    });
    handlers.put(decodeXtea(new int[]{}, 14 - ImageFormat.getBitsPerPixel(0)).intern(), new MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, BridgeContext context) {
        return GdtAdapter.accessRewardExts((RewardVideoAD) args.get(0));
      }
    });
    handlers.put(decodeStream("\0\0\0\0", (char) (32529 - TextUtils.getCapsMode("", 0, 0)),
        "",
        -1 - TextUtils.indexOf("", '0'), "").intern(), new MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, BridgeContext context) {
        return GdtAdapter.accessInterstitialExt((UnifiedInterstitialAD) args.get(0));
      }
    });
    // This counter step runs after the map is filled and does not affect its contents.
    int next = flowSeed + 107;
    flowState = next % 128;
    return handlers;
  }

  /**
   * Each path fetches the manager through GDTAdSdk.getGDTAdManger(). Continuing the trace from
   * accessAdManager, flowSeed 1 gives next 34 (even, so the else path), flowState becomes 34, then
   * flowSeed becomes 85.
   */
  private static IGDTAdManager getAdManager() {
    int next = flowSeed + 33;
    flowState = next % 128;
    IGDTAdManager gdtAdManager;
    if (next % 2 != 0) {
      gdtAdManager = GDTAdSdk.getGDTAdManger();
      int trap = 62 / 0;
    } else {
      gdtAdManager = GDTAdSdk.getGDTAdManger();
    }
    int nextAfter = flowState + 51;
    flowSeed = nextAfter % 128;
    return gdtAdManager;
  }

  /**
   * Reads the id straight from APPStatus.getAPPID(); both counter steps read flowState, which is
   * unchanged in between, so flowSeed ends at (flowState + 67) % 128.
   */
  private static String getAppId(APPStatus status) {
    int next = flowState + 75;
    flowSeed = next % 128;
    String appId = status.getAPPID();
    int nextAfter = flowState + 67;
    flowSeed = nextAfter % 128;
    return appId;
  }

  /**
   * Returns the SDK's extra-info map only when flowState + 105 is odd, which is why the write to
   * flowState just before, in accessExtraInfo, matters.
   */
  private static Map<String, Object> getExtraInfo(LiteAbstractAD liteAbstractAD) {
    int next = flowState + 105;
    flowSeed = next % 128;
    if (next % 2 != 0) {
      return liteAbstractAD.getExtraInfo();
    }
    liteAbstractAD.getExtraInfo();
    throw null;
  }

  /**
   * Returns RewardVideoAD.getRewardAdType() with no branching; both steps read flowSeed, leaving
   * flowState at (flowSeed + 87) % 128.
   */
  private static int getRewardAdType(RewardVideoAD rewardVideoAD) {
    int next = flowSeed + 125;
    flowState = next % 128;
    int rewardAdType = rewardVideoAD.getRewardAdType();
    int nextAfter = flowSeed + 87;
    flowState = nextAfter % 128;
    return rewardAdType;
  }

  /**
   * The raw Map from getExts() is returned under the Map<String, String> signature without a
   * checked conversion, so entry types are not verified here.
   */
  private static Map<String, String> getRewardExts(RewardVideoAD rewardVideoAD) {
    int next = flowSeed + 47;
    flowState = next % 128;
    Map exts = rewardVideoAD.getExts();
    int nextAfter = flowSeed + 9;
    flowState = nextAfter % 128;
    if (nextAfter % 2 == 0) {
      return exts;
    }
    throw null;
  }

  /**
   * Returns UnifiedInterstitialAD.getExt() as a raw Map; flowSeed is only read, and flowState ends
   * at (flowSeed + 93) % 128.
   */
  private static Map getInterstitialExt(UnifiedInterstitialAD unifiedInterstitialAD) {
    int next = flowSeed + 9;
    flowState = next % 128;
    Map ext = unifiedInterstitialAD.getExt();
    int nextAfter = flowSeed + 93;
    flowState = nextAfter % 128;
    return ext;
  }

  // Decodes an obfuscated string with a 16-round Feistel block routine
  private static String decodeXtea(int[] data, int amount) {
    String decoded;
    // The lock serialises use of the shared XteaState fields (index, v0, v1), which every call
    // resets and overwrites.
    synchronized (XteaState.LOCK) {
      char[] buffer = new char[4];
      char[] data2 = new char[data.length << 1];
      // Works on a clone, so any change schedule makes to the keys stays in this call's copy and
      // never reaches xteaKeys.
      int[] keys = xteaKeys.clone();
      XteaState.index = 0;
      // Consumes data two ints at a time (it reads index + 1) and produces four output chars per
      // pair, which is why data2 is sized at twice data.length.
      while (XteaState.index < data.length) {
        buffer[0] = (char) (data[XteaState.index] >> 16);
        buffer[1] = (char) data[XteaState.index];
        buffer[2] = (char) (data[XteaState.index + 1] >> 16);
        buffer[3] = (char) data[XteaState.index + 1];
        // Rebuilds each 32-bit half from its high and low 16-bit chars; splitting into chars and
        // rejoining leaves the int value unchanged.
        XteaState.v0 = (buffer[0] << 16) + buffer[1];
        XteaState.v1 = (buffer[2] << 16) + buffer[3];
        XteaState.schedule(keys);
        // In each of the sixteen rounds v0 is XORed with its round key, fed through roundFunction
        // and XORed into v1, then the halves swap; keys[0] through keys[15] are used in order.
        for (int round = 0; round < 16; round++) {
          XteaState.v1 = XteaState.roundFunction(XteaState.v0 ^= keys[round]) ^ XteaState.v1;
          int temp = XteaState.v0;
          XteaState.v0 = XteaState.v1;
          XteaState.v1 = temp;
        }
        // Undoes the final swap, then XORs in keys[16] and keys[17], so the key array must hold at
        // least 18 entries.
        int temp = XteaState.v0;
        XteaState.v0 = XteaState.v1;
        XteaState.v1 = temp ^ keys[16];
        XteaState.v0 ^= keys[17];
        // Splits the result with unsigned shifts; for the high half the char cast keeps the same
        // 16 bits either way.
        buffer[0] = (char) (XteaState.v0 >>> 16);
        buffer[1] = (char) XteaState.v0;
        buffer[2] = (char) (XteaState.v1 >>> 16);
        buffer[3] = (char) XteaState.v1;
        XteaState.schedule(keys);
        data2[XteaState.index << 1] = buffer[0];
        data2[(XteaState.index << 1) + 1] = buffer[1];
        data2[(XteaState.index << 1) + 2] = buffer[2];
        data2[(XteaState.index << 1) + 3] = buffer[3];
        XteaState.index += 2;
      }
      // Only the first amount chars are kept, so amount must not exceed twice data.length, and any
      // chars past it in the last block are dropped.
      decoded = new String(data2, 0, amount);
    }
    return decoded;
  }

  // Decodes an obfuscated string with a keyed character stream
  private static String decodeStream(String cipherKey2, char cipherStep2, String cipherKey1, int cipherStep1, String cipherKey) {
    // Converts the three strings to arrays up front: cipherKey seeds the key state, cipherKey2
    // seeds the carry state, and cipherKey1 is the input whose length sets the output length.
    char[] cache = cipherKey != null ? cipherKey.toCharArray() : null;
    char[] cache2 = cipherKey1 != null ? cipherKey1.toCharArray() : null;
    char[] cache3 = cipherKey2 != null ? cipherKey2.toCharArray() : null;
    String decoded;
    // The lock guards CipherState.index and CipherState.last, static fields shared by every call.
    synchronized (CipherState.lock) {
      char[] key = cache.clone();
      char[] random = cache3.clone();
      // The step arguments change the state before the loop: cipherStep2 flips bits of key[0] and
      // cipherStep1 is added to random[2], both on clones so the source arrays stay untouched.
      key[0] = (char) (key[0] ^ cipherStep2);
      random[2] = (char) (random[2] + (char) cipherStep1);
      int length = cache2.length;
      char[] result = new char[length];
      CipherState.index = 0;
      while (CipherState.index < length) {
        // Both state arrays are indexed modulo 4, so each needs at least four chars. At index 0,
        // keyStart is 2 and keyEnd is 3: key[0] * 32718 + random[2] gives the new key[3] (the
        // remainder mod 65535) and the new random[3] (the quotient).
        int keyStart = (CipherState.index + 2) % 4;
        int keyEnd = (CipherState.index + 3) % 4;
        CipherState.last = (char) ((key[CipherState.index % 4] * 32718 + random[keyStart]) % 65535);
        random[keyEnd] = (char) ((key[keyEnd] * 32718 + random[keyStart]) / 65535);
        key[keyEnd] = CipherState.last;
        // Each output char is the fresh key[keyEnd] XORed with the input char and the three masks,
        // then narrowed back to 16 bits.
        result[CipherState.index] = (char) (key[keyEnd] ^ cache2[CipherState.index] ^ maskLong ^ maskInt ^ maskChar);
        CipherState.index++;
      }
      decoded = new String(result);
    }
    return decoded;
  }

  /**
   * Returns the hashCode inherited through AdapterBase; this class defines no hashCode of its own.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
