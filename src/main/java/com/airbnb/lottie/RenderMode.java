package com.airbnb.lottie;

/** These modes determine which rendering engine will be used to render a given animation.*/
public enum RenderMode {
  /**
   * Determine the rendering engine based on the animation features and Android system version.
   * Most of the time, hardware rendering will be used but older Android devices with
   * animations that use masks will fall back to software rendering.
   */
  AUTOMATIC,

  /**
   * Always use the hardware rendering engine.
   */
  HARDWARE,

  /**
   * Always use the software rendering engine.
   */
  SOFTWARE;

  /** Returns whether software rendering should be used for the given SDK level and mask usage. */
  public boolean ertGN98ME9JzpBagYpa(int sdkInt, boolean hasMasks, int maskCountWithExpansion) {
    // HARDWARE and SOFTWARE ignore every argument; only AUTOMATIC looks at the SDK level and mask
    // counts.
    switch (this) {
      case HARDWARE:
        return false;
      case SOFTWARE:
        return true;
      case AUTOMATIC:
      default:
        // Under AUTOMATIC, software is chosen for masks below SDK 28, more than four expanded
        // masks, or SDK 25 and lower.
        if (hasMasks && sdkInt < 28) {
          return true;
        }
        if (maskCountWithExpansion > 4) {
          return true;
        }
        if (sdkInt <= 25) {
          return true;
        }
        return false;
    }
  }
}
