package org.cocos2dx.libs;

public final class R {
    private R() {
    }
}
