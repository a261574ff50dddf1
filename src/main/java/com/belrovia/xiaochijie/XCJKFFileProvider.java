/*
 * A support-library FileProvider subclass that adds no behavior of its own.
 */
package com.belrovia.xiaochijie;

import android.support.v4.content.FileProvider;

public class XCJKFFileProvider extends FileProvider {

    public XCJKFFileProvider() {
        super();
    }
}
