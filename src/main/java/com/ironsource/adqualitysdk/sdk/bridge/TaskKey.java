package com.ironsource.adqualitysdk.sdk.bridge;

// The key a pending runnable of a FrameDispatcher is filed under.
final class TaskKey {
}
