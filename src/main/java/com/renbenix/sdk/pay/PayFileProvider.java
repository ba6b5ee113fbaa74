/*
 * An empty FileProvider subclass; all of its behaviour comes from the androidx FileProvider.
 */
package com.renbenix.sdk.pay;

import androidx.core.content.FileProvider;

public class PayFileProvider extends FileProvider {
}
