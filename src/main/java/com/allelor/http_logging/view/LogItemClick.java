/*
 * Callback through which the list reports which log entry the user tapped.
 */
package com.allelor.http_logging.view;

import com.allelor.http_logging.model.LogEntity;

public interface LogItemClick {
    void onClick(LogEntity entity);
}
