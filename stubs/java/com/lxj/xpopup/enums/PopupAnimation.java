// Stand-in for XPopup's PopupAnimation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
