/*
 * Supplies DocumentData values for keyframed text. J5USNb2HB4M2V picks one value per keyframe,
 * jumping from the start value to the end value rather than blending, unless the UMg5 callback is
 * set. uk adapts a callback that returns a String into a DocumentData callback, so callers can
 * swap only the text while the other fields come from the current keyframe.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class TextKeyframeAnimation extends KeyframeAnimation<DocumentData> {


  public TextKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  /**
   * With no UMg5, the start value holds for any progress below exactly 1f. For example, 0.99 still
   * gives the start value, and 1.0 gives the end value only when qA6pXEv5yrgt is non-null.
   */
  @Override
  DocumentData J5USNb2HB4M2V(
      Keyframe<DocumentData> keyframe,
      float keyframeProgress) {
    if (UMg5 != null) {
      // Null hDFhMZopLRUloM is passed as Float.MAX_VALUE, and a null end value falls back to the
      // start value, so the callback never receives those nulls.
      return UMg5.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(keyframe.sM9HQgMk6tLsyfwL,
              keyframe.hDFhMZopLRUloM == null ? Float.MAX_VALUE : keyframe.hDFhMZopLRUloM, keyframe.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg,
              keyframe.qA6pXEv5yrgt == null ? keyframe.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg : keyframe.qA6pXEv5yrgt,
              keyframeProgress, k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY(), ozU0ucG8fg2yd());
    }
    if (keyframeProgress == 1f && keyframe.qA6pXEv5yrgt != null) {
      return keyframe.qA6pXEv5yrgt;
    }
    return keyframe.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg;
  }

  public void uk(LottieValueCallback<String> callback) {
    // frameInfo and documentData are made once and reused on every callback call, so each returned
    // DocumentData is the same object and is overwritten each frame.
    final LottieFrameInfo<String> frameInfo = new LottieFrameInfo<>();
    final DocumentData documentData = new DocumentData();
    super.XHEwVKSq4aY1GYzAlpBjf(new LottieValueCallback<DocumentData>() {
      @Override
      public DocumentData ertGN98ME9JzpBagYpa(LottieFrameInfo<DocumentData> frameInfo1) {
        frameInfo.hDFhMZopLRUloM(frameInfo1.ozU0ucG8fg2yd(), frameInfo1.ertGN98ME9JzpBagYpa(),
                frameInfo1.sM9HQgMk6tLsyfwL().ertGN98ME9JzpBagYpa,
                frameInfo1.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg().ertGN98ME9JzpBagYpa,
                frameInfo1.k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY(),
                frameInfo1.qA6pXEv5yrgt(), frameInfo1.UMg5());
        String value = callback.ertGN98ME9JzpBagYpa(frameInfo);
        // At progress 1f the fields come from the Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg()
        // value, otherwise from sM9HQgMk6tLsyfwL().
        DocumentData endValue = frameInfo1.qA6pXEv5yrgt() == 1f ? frameInfo1.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg() : frameInfo1.sM9HQgMk6tLsyfwL();
        // Only the text comes from the user callback; all other arguments are copied from
        // endValue.
        documentData.ertGN98ME9JzpBagYpa(value, endValue.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg, endValue.qA6pXEv5yrgt,
                endValue.k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY, endValue.UMg5, endValue.ozU0ucG8fg2yd, endValue.sM9HQgMk6tLsyfwL,
                endValue.hDFhMZopLRUloM, endValue.J5USNb2HB4M2V, endValue.G7CWeLyfa,
                endValue.FVLu0EXXlnaKW92GAR5NOotprlgn7);
        return documentData;
      }
    });
  }
}
