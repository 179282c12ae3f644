/*
 * An empty subclass of FileProvider, declared so it can be registered separately.
 */
package com.a3733.sandbox;

import androidx.core.content.FileProvider;

public class FenteZaProvider extends FileProvider {

}
