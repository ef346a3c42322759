/*
 * Empty package-private class that declares no fields, methods or annotations.
 */
package com.telsavia.kitabhukum;

class App_ComponentTreeDeps {
}
