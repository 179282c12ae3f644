/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package app.sdk.openapi;

public interface OpenSdkApi {

}
