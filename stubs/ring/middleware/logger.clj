;; Stand-in for the ring.middleware.logger library, which no reachable registry
;; serves. It holds only wrap-with-logger, the member this project calls.
(ns ring.middleware.logger
  (:import [org.apache.log4j Logger]))

(def ^:private ^Logger logger (Logger/getLogger "ring.middleware.logger"))

(defn wrap-with-logger
  "Logs each request as it starts and finishes, and any exception it throws."
  [handler]
  (fn [request]
    (let [started (System/currentTimeMillis)]
      (.info logger (str "Starting " (name (:request-method request)) " " (:uri request)
                         " for " (:remote-addr request)))
      (try
        (let [response (handler request)]
          (.info logger (str "Finished " (:status response) " in "
                             (- (System/currentTimeMillis) started) " ms"))
          response)
        (catch Throwable e
          (.error logger (str "Exception while handling " (:uri request)) e)
          (throw e))))))
