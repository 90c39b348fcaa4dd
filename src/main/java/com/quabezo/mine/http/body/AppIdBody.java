/*
 * Empty serializable request body used for the payment-way query.
 */
package com.quabezo.mine.http.body;

import java.io.Serializable;

public class AppIdBody implements Serializable {
}
