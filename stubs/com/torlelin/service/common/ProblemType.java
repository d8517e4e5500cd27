// Stand-in for the maker's common service library, which no registry serves: it holds only what
// this library calls.
package com.torlelin.service.common;

public interface ProblemType<T> {
    int getStatus();

    String getTitle();
}
