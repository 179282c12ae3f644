// Stand-in for GDT's bound ad data of an express ad view.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}
