// Stand-in for the unserved XBanner library: page transition kinds, written from its callers.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
