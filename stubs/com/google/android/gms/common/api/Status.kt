// Replacement of Play services' client class Status, which no reachable registry serves.
package com.google.android.gms.common.api

/**
 * Plain fields only; Play services' Status instead has getters like getStatusCode() and
 * isSuccess().
 */
class Status(@JvmField val statusCode: Int, @JvmField val statusMessage: String?)
