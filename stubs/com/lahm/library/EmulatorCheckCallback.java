// Stand-in for EasyProtector's emulator-check callback.
package com.lahm.library;

public interface EmulatorCheckCallback {
}
