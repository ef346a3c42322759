/*
 * An empty module whose only role is to pull in AppModule's bindings.
 */
package com.telsavia.kitabhukum.common.hilt;

import dagger.Module;

@Module(includes = {
    AppModule.class
})
public final class HiltWrapper_AppModule {
}
