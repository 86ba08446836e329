/*
 * Supplies two constant settings through companion getters, read without an instance.
 */
package com.zalbemex.burn

class ConfigurationServiceProvider {
    companion object {
    val appId: String
        get() {
           return "YOUR_APP_ID"
        }
          val isEnterprise: Boolean
        get() {
            return false
        }
    }

}
