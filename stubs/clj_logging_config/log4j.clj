;; Stand-in for the clj-logging-config library's namespace clj-logging-config.log4j,
;; which no reachable registry serves. It holds only set-logger!, the member this
;; project calls. Its proxies load the classes under
;; src/main/java/clj_logging_config/log4j/.
(ns clj-logging-config.log4j
  (:import [org.apache.log4j Layout Level Logger WriterAppender]
           [org.apache.log4j.spi LoggingEvent]))

(defn set-logger!
  "Sets the level of the log4j logger named logger-name, turns its additivity
  off and has it write each event to *out* as one line: level, logger name and
  message."
  [logger-name & {:keys [level]}]
  (let [layout (proxy [Layout] []
                 (format [^LoggingEvent event]
                   (str (.getLevel event) " " (.getLoggerName event) " - " (.getRenderedMessage event) "\n"))
                 (ignoresThrowable [] true)
                 (activateOptions []))]
    (doto (Logger/getLogger (str logger-name))
      (.setLevel (Level/toLevel (name level)))
      (.setAdditivity false)
      (.removeAllAppenders)
      (.addAppender (proxy [WriterAppender] [layout *out*]
                      ;; *out* is not the appender's to close
                      (closeWriter []))))))
