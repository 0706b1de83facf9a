// Stand-in for the Tencent GDT ad SDK, an ad service that is not served here: only what this library calls.
package com.qq.e.ads;

public class LandscapeADActivity {
}
